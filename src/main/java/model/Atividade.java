/*
 * Holds one activity record linked to a single Cliente and a single Funcionario. Its status,
 * pending reason, month and year are all kept as text. It has only plain getters and setters, so
 * no value is checked or defaulted beyond Java's own defaults.
 */
package model;

public class Atividade {

    /**
     * Stays 0 until set. Objects built in memory keep 0 here until a stored copy is read back with
     * its code.
     */
    private int codigo;
    private String numeroDoProcesso;
    private String atividade;
    private String tipoAtividade;
    private String situacaoAtividade;
    private String razaoPendencia;
    /**
     * The month is stored as a name such as "Dezembro" or "Maio", not as a number. The year is a
     * string as well, such as "2026".
     */
    private String mesAtividade;
    private String anoAtividade;
    /**
     * Holds a reference to the whole Cliente, not a copy, so later changes to that object show
     * through this activity.
     */
    private Cliente clientes;
    private Funcionario funcionarios;

    public int getCodigo(){
        return codigo;
    }

    public void setCodigo(int codigo){
        this.codigo = codigo;
    }

    public String getNumeroDoProcesso(){
        return numeroDoProcesso;
    }

    public void setNumeroDoProcesso(String numeroDoProcesso){
        this.numeroDoProcesso = numeroDoProcesso;
    }

    public String getAtividade(){
        return atividade;
    }

    public void setAtividade(String atividade){
        this.atividade = atividade;
    }

    public String getTipoAtividade(){
        return tipoAtividade;
    }

    public void setTipoAtividade(String tipoAtividade){
        this.tipoAtividade = tipoAtividade;
    }

    public String getSituacaoAtividade(){
        return situacaoAtividade;
    }

    public void setSituacaoAtividade(String situacaoAtividade){
        this.situacaoAtividade = situacaoAtividade;
    }

    public String getRazaoPendencia(){
        return razaoPendencia;
    }

    public void setRazaoPendencia(String razaoPendencia){
        this.razaoPendencia = razaoPendencia;
    }

    public String getMesAtividade(){
        return mesAtividade;
    }

    public void setMesAtividade(String mesAtividade){
        this.mesAtividade = mesAtividade;
    }

    public String getAnoAtividade(){
        return anoAtividade;
    }

    public void setAnoAtividade(String anoAtividade){
        this.anoAtividade = anoAtividade;
    }

    public Cliente getClientes(){
        return clientes;
    }

    public void setClientes(Cliente clientes){
        this.clientes = clientes;
    }

    public Funcionario getFuncionarios(){
        return funcionarios;
    }

    public void setFuncionarios(Funcionario funcionarios){
        this.funcionarios = funcionarios;
    }
}
