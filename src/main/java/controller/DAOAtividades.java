/*
 * Moves activity records between the atividade table and Atividade objects through the static
 * ConexaoMySql helper, which every method here shares. Writes hand SQL text to
 * ConexaoMySql.atualizar, with or without values for ? markers, and pass back its boolean. Reads
 * call ConexaoMySql.selecionar first and then walk the static ConexaoMySql.resultset it leaves.
 * Each activity row is joined with its funcionario and cliente rows, so every Atividade returned
 * holds a filled Cliente and Funcionario. The constructor opens the shared connection when none
 * exists yet, so an instance should be built before calling anything else.
 */
package controller;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import model.Atividade;
import model.Cliente;
import model.Funcionario;

public class DAOAtividades {

    /**
     * Opens the shared connection only when ConexaoMySql has none, so building several DAOs reuses
     * one connection instead of opening one each.
     */
    public DAOAtividades(){
        if(ConexaoMySql.getConnection() == null){
            ConexaoMySql.createConnection();
        }
    }

    /**
     * Updates every column of one activity by its idAtividade. The arguments follow the order of
     * the ? markers: the client and employee ids come from the attached Cliente and Funcionario,
     * and the activity's own id comes last for the WHERE clause. Both attached objects must be
     * non-null, since getCodigo is called on each.
     */
    public boolean atualizarAtividades(Atividade atividade){

        String sql = "UPDATE atividade SET numeroDoProcesso=?, descricaoAtividade=?, tipoAtividade=?, situacaoAtividade=?, razaoPendencia=?, "
                +"mesAtividade=?, anoAtividade=?, idCliente=?, idFuncionario=? WHERE idAtividade=?";
        return ConexaoMySql.atualizar(sql, atividade.getNumeroDoProcesso(), atividade.getAtividade(), atividade.getTipoAtividade(), atividade.getSituacaoAtividade(),
                atividade.getRazaoPendencia(), atividade.getMesAtividade(), atividade.getAnoAtividade(), atividade.getClientes().getCodigo(),
                atividade.getFuncionarios().getCodigo(), atividade.getCodigo());
    }

    /**
     * Writes the values straight into the SQL text. Text fields sit inside single quotes, while
     * the two ids go in bare as numbers, so process number 123 for client 4 and employee 9 ends as
     * ('123', ..., 4,9). idAtividade is not in the column list.
     */
    public boolean salvarAtividades(Atividade atividade){

        String sql = "INSERT INTO atividade (numeroDoProcesso, descricaoAtividade, tipoAtividade, situacaoAtividade, razaoPendencia, mesAtividade, anoAtividade, idCliente, idFuncionario) VALUES ('"+atividade.getNumeroDoProcesso()
                +"', '"+atividade.getAtividade()
                +"','"+atividade.getTipoAtividade()
                +"', '"+atividade.getSituacaoAtividade()
                +"','"+atividade.getRazaoPendencia()
                +"','"+atividade.getMesAtividade()
                +"','"+atividade.getAnoAtividade()
                +"',"+atividade.getClientes().getCodigo()+","+atividade.getFuncionarios().getCodigo()+")";
        System.out.println(sql);
        return ConexaoMySql.atualizar(sql);
    }

    public boolean deletarAtividades(int id){
        // The int id is appended directly, so id 7 gives DELETE FROM atividade WHERE
        // idAtividade=7.
        String sql = "DELETE FROM atividade WHERE idAtividade="+id;
        boolean status = ConexaoMySql.atualizar(sql);
        return status;
    }

    /**
     * colunaOrderBy is placed after ORDER BY as written, so it must be something the joined query
     * knows, such as a.anoAtividade. The inner joins mean an activity whose employee or client row
     * is missing does not appear.
     */
    public List<Atividade> getAtividades(String colunaOrderBy){
        ConexaoMySql.selecionar("SELECT * FROM  funcionario AS f INNER JOIN atividade AS a INNER JOIN cliente AS c " +
                "ON f.idFuncionario = a.idFuncionario AND c.idCliente = a.idCLiente ORDER BY "+colunaOrderBy);
        List<Atividade> listaAtividades = new ArrayList<>();

        try {

            // Reads the result set that the selecionar call above left in the static field. Each
            // row gives one Atividade with its own new Cliente and Funcionario, so two activities
            // of the same client hold two separate Cliente objects.
            while (ConexaoMySql.resultset.next()) {

                Atividade atividade = new Atividade();
                // Columns are read by labels qualified with the aliases f, a and c used in the
                // query.
                atividade.setCodigo(ConexaoMySql.resultset.getInt("a.idAtividade"));
                atividade.setNumeroDoProcesso(ConexaoMySql.resultset.getString("a.numeroDoProcesso"));
                atividade.setAtividade(ConexaoMySql.resultset.getString("a.descricaoAtividade"));
                atividade.setTipoAtividade(ConexaoMySql.resultset.getString("a.tipoAtividade"));
                atividade.setSituacaoAtividade(ConexaoMySql.resultset.getString("a.situacaoAtividade"));
                atividade.setRazaoPendencia(ConexaoMySql.resultset.getString("a.razaoPendencia"));
                atividade.setMesAtividade(ConexaoMySql.resultset.getString("a.mesAtividade"));
                atividade.setAnoAtividade(ConexaoMySql.resultset.getString("a.anoAtividade"));

                Cliente cliente = new Cliente();
                cliente.setCodigo(ConexaoMySql.resultset.getInt("c.idCliente"));
                cliente.setNome(ConexaoMySql.resultset.getString("c.nomeCliente"));
                cliente.setCpf(ConexaoMySql.resultset.getString("c.cpfCliente"));
                cliente.setTelefone(ConexaoMySql.resultset.getString("c.telefoneCliente"));
                cliente.setObservacao(ConexaoMySql.resultset.getString("c.observacaoCliente"));

                Funcionario funcionario = new Funcionario();
                funcionario.setCodigo(ConexaoMySql.resultset.getInt("f.idFuncionario"));
                funcionario.setNome(ConexaoMySql.resultset.getString("f.nomeFuncionario"));
                funcionario.setCpf(ConexaoMySql.resultset.getString("f.cpfFuncionario"));
                funcionario.setFuncao(ConexaoMySql.resultset.getString("f.funcaoFuncionario"));
                funcionario.setSetor(ConexaoMySql.resultset.getString("f.setorFuncionario"));
                funcionario.setTelefone(ConexaoMySql.resultset.getString("f.telefoneFuncionario"));
                // observacaoFuncionario is not read in this query, so this Funcionario gets no
                // observation set.
                funcionario.setEmail(ConexaoMySql.resultset.getString("f.emailFuncionario"));


                atividade.setClientes(cliente);
                atividade.setFuncionarios(funcionario);
                listaAtividades.add(atividade);
            }
            return listaAtividades;
        } catch (SQLException ex) {
            // On a SQLException the message is printed and the rows read before the failure are
            // still returned, so the caller gets a shorter list rather than an error.
            System.out.println("ERRO!");
        }
        return listaAtividades;
    }

    /**
     * Runs the same joined query as getAtividades plus a LIKE filter. colunaFiltro goes into the
     * SQL text, while valor is passed for the ? marker wrapped in percent signs. So valor Silva
     * becomes %Silva% and matches any value containing Silva, and an empty valor gives %% and
     * matches every non-null value.
     */
    public List<Atividade> getFiltrarAtividades(String colunaOrderBy, String colunaFiltro, String valor){
        ConexaoMySql.selecionar("SELECT * FROM  funcionario AS f INNER JOIN atividade AS a INNER JOIN cliente AS c " +
                "ON f.idFuncionario = a.idFuncionario AND c.idCliente = a.idCliente WHERE "+colunaFiltro+" LIKE ? ORDER BY "+colunaOrderBy, "%"+valor+"%");

        List<Atividade> listaAtividades = new ArrayList<>();

        try {

            while (ConexaoMySql.resultset.next()) {

                Atividade atividade = new Atividade();
                atividade.setCodigo(ConexaoMySql.resultset.getInt("a.idAtividade"));
                atividade.setNumeroDoProcesso(ConexaoMySql.resultset.getString("a.numeroDoProcesso"));
                atividade.setAtividade(ConexaoMySql.resultset.getString("a.descricaoAtividade"));
                atividade.setTipoAtividade(ConexaoMySql.resultset.getString("a.tipoAtividade"));
                atividade.setSituacaoAtividade(ConexaoMySql.resultset.getString("a.situacaoAtividade"));
                atividade.setRazaoPendencia(ConexaoMySql.resultset.getString("a.razaoPendencia"));
                atividade.setMesAtividade(ConexaoMySql.resultset.getString("a.mesAtividade"));
                atividade.setAnoAtividade(ConexaoMySql.resultset.getString("a.anoAtividade"));

                Cliente cliente = new Cliente();
                cliente.setCodigo(ConexaoMySql.resultset.getInt("c.idCliente"));
                cliente.setNome(ConexaoMySql.resultset.getString("c.nomeCliente"));
                cliente.setCpf(ConexaoMySql.resultset.getString("c.cpfCliente"));
                cliente.setTelefone(ConexaoMySql.resultset.getString("c.telefoneCliente"));
                cliente.setObservacao(ConexaoMySql.resultset.getString("c.observacaoCliente"));

                Funcionario funcionario = new Funcionario();
                funcionario.setCodigo(ConexaoMySql.resultset.getInt("f.idFuncionario"));
                funcionario.setNome(ConexaoMySql.resultset.getString("f.nomeFuncionario"));
                funcionario.setCpf(ConexaoMySql.resultset.getString("f.cpfFuncionario"));
                funcionario.setFuncao(ConexaoMySql.resultset.getString("f.funcaoFuncionario"));
                funcionario.setSetor(ConexaoMySql.resultset.getString("f.setorFuncionario"));
                funcionario.setTelefone(ConexaoMySql.resultset.getString("f.telefoneFuncionario"));
                funcionario.setEmail(ConexaoMySql.resultset.getString("f.emailFuncionario"));

                atividade.setClientes(cliente);
                atividade.setFuncionarios(funcionario);
                listaAtividades.add(atividade);
            }
            return listaAtividades;
        } catch (SQLException ex) {
            System.out.println("ERRO!");
        }
        return listaAtividades;
    }
}
