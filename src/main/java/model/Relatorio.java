/*
 * Carries the inputs for one monthly report: the responsible employee's code, a month name and a
 * year, both as text.
 */
package model;

public class Relatorio {

    /**
     * Holds a Funcionario code, which callers set from getCodigo.
     */
    private int responsavel;
    private String mes;
    private String ano;

    public int getResponsavel(){
        return responsavel;
    }

    public void setResponsavel(int responsavel){
        this.responsavel = responsavel;
    }

    public String getMes(){
        return mes;
    }

    public void setMes(String mes){
        this.mes = mes;
    }

    public String getAno(){
        return ano;
    }

    public void setAno(String ano){
        this.ano = ano;
    }
}
